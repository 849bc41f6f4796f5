/*
 * Deprecated two-hook module contract; GlideModuleLoader creates implementations of it from a
 * class name.
 */
package glide.module;

@Deprecated
public interface GlideModule
{
    void applyOptions();
    
    void registerComponents();
}
