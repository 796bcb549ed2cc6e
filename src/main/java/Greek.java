/**
 * Zoom creates one as greek; no member of it is used.
 */
public class Greek
{
}
