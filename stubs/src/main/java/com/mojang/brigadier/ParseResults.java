// Stand-in for Brigadier's ParseResults: what parsing found.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ParseResults<S> {
    CommandContext<S> context;
    StringReader reader;
    ArgumentBuilder<S, ?> node, parent;
    int start;
    /**
     * Holds one error, unlike Brigadier's map of errors per node.
     */
    CommandSyntaxException error;
}
