package glide.module;

/**
 * Empty subclass that adds nothing to ChartStyles.
 */
public abstract class GlideModuleBase extends ChartStyles
{
}
