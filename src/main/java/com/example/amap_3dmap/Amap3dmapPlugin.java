/*
 * Registers one factory under the view type "plugins/amap_3dmap"; each create call builds an
 * FAMapPlatformView from that view's context, integer id and creation arguments, together with the
 * registrar's messenger.
 */
package com.example.amap_3dmap;

import android.content.Context;

import io.flutter.plugin.common.PluginRegistry.Registrar;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Registers the factory of "plugins/amap_3dmap" views: each is an FAMapPlatformView.
 */
public class Amap3dmapPlugin {

    public static void registerWith(final Registrar registrar) {
        registrar.platformViewRegistry().registerViewFactory("plugins/amap_3dmap", new PlatformViewFactory() {
            @Override
            public PlatformView create(Context context, int id, Object args) {
                // The captured registrar supplies the messenger at each create call.
                return new FAMapPlatformView(context, id, args, registrar.messenger());
            }
        });
    }
}
