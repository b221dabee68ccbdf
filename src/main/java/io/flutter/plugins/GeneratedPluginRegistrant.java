/*
 * Registers AmapLocationPlugin, AmapSearchPlugin and Amap3dmapPlugin in that order, each through
 * the registrar that the given registry returns for the plugin's fully qualified class name.
 */
package io.flutter.plugins;

import com.example.amap_3dmap.Amap3dmapPlugin;
import com.example.amap_location.AmapLocationPlugin;
import com.example.amap_search.AmapSearchPlugin;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Registers the app's plugins, each under its class name.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
        AmapLocationPlugin.registerWith(registry.registrarFor("com.example.amap_location.AmapLocationPlugin"));
        AmapSearchPlugin.registerWith(registry.registrarFor("com.example.amap_search.AmapSearchPlugin"));
        Amap3dmapPlugin.registerWith(registry.registrarFor("com.example.amap_3dmap.Amap3dmapPlugin"));
    }
}
