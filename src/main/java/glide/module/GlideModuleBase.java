package glide.module;

import com.bumptech.glide.module.LibraryGlideModule;

/**
 * Empty subclass that adds nothing to LibraryGlideModule.
 */
public abstract class GlideModuleBase extends LibraryGlideModule
{
}
