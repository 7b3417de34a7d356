/*
 * Delegates recipe setup to ModRecipeSerializers.register, which forces its static serializer
 * registration to run.
 */
package com.lorvira;

public class ModRecipe {
    public static void register() {
        ModRecipeSerializers.register();
    }
}
