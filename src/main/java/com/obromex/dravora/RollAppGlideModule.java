/*
 * Empty AppGlideModule subclass that adds no options of its own.
 */
package com.obromex.dravora;

import com.bumptech.glide.module.AppGlideModule;

public final class RollAppGlideModule extends AppGlideModule {}
