/**
 * Zoom creates one as sonstiges; no member of it is used.
 */
public class Sonstiges
{
}
