// Stand-in for Brigadier's CommandDispatcher: parses, runs and completes commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.error != null) throw parse.error;
        if (parse.node.getCommand() == null) throw unknown();
        return parse.node.getCommand().run(parse.context);
    }
    public ParseResults<S> parse(String command, S source) {
        var p = new ParseResults<S>();
        var args = new HashMap<String, Object>();
        p.node = root;
        p.context = new CommandContext<>(source, args);
        var r = p.reader = new StringReader(command);
        while (true) {
            p.parent = p.node;
            int start = p.start = r.getCursor();
            p.error = unknown();
            if (!r.canRead()) return p;
            for (var c : p.node.getArguments().stream().sorted(Comparator.comparing(c -> !(c instanceof LiteralArgumentBuilder))).toList()) {
                r.setCursor(start);
                if (!c.getRequirement().test(source)) continue;
                try {
                    if (c instanceof LiteralArgumentBuilder<?> l) {
                        if (!r.readUnquotedString().equals(l.getLiteral())) continue;
                    } else {
                        var a = (RequiredArgumentBuilder<?, ?>) c;
                        args.put(a.getName(), a.getType().parse(r));
                    }
                    p.node = c;
                    p.error = null;
                    break;
                } catch (CommandSyntaxException e) { p.error = e; }
            }
            if (p.error != null || !r.canRead()) return p;
            r.skip();
        }
    }
    @SuppressWarnings("unchecked")
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        var b = new SuggestionsBuilder(parse.reader.getString(), parse.start);
        for (var c : parse.parent.getArguments()) {
            if (!c.getRequirement().test(parse.context.getSource())) continue;
            if (c instanceof LiteralArgumentBuilder<?> l) {
                if (l.getLiteral().toLowerCase(Locale.ROOT).startsWith(b.getRemainingLowerCase())) b.suggest(l.getLiteral());
            } else if (c instanceof RequiredArgumentBuilder<?, ?> a && a.getSuggestionsProvider() != null) {
                try { ((SuggestionProvider<S>) a.getSuggestionsProvider()).getSuggestions(parse.context, b); } catch (CommandSyntaxException e) {}
            }
        }
        return b.buildFuture();
    }
    private static CommandSyntaxException unknown() { return new CommandSyntaxException("Unknown or incomplete command"); }
}
