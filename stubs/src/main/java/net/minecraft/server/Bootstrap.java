// Stand-in for the game's start with Fabric: once, runs the mods' main, then client entrypoints.
package net.minecraft.server;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class Bootstrap {
    private static boolean done;
    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }
}
