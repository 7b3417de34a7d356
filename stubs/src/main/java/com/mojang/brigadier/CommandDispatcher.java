// Stand-in for Brigadier's CommandDispatcher: parses, runs and completes commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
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
        ParseResults<S> parse = new ParseResults<>();
        Map<String, Object> arguments = new HashMap<>();
        parse.node = root;
        parse.context = new CommandContext<>(source, arguments);
        StringReader reader = parse.reader = new StringReader(command);
        while (true) {
            parse.parent = parse.node;
            int start = parse.start = reader.getCursor();
            parse.error = unknown();
            if (!reader.canRead()) return parse;
            // Commits to the first child that parses, literals first, and never backtracks, unlike
            // Brigadier, which explores every relevant branch and keeps the parse that gets
            // furthest.
            for (ArgumentBuilder<S, ?> child : parse.node.getArguments().stream()
                    .sorted(Comparator.comparing(node -> !(node instanceof LiteralArgumentBuilder))).toList()) {
                reader.setCursor(start);
                if (!child.getRequirement().test(source)) continue;
                try {
                    if (child instanceof LiteralArgumentBuilder<?> literal) {
                        if (!reader.readUnquotedString().equals(literal.getLiteral())) continue;
                    } else {
                        RequiredArgumentBuilder<?, ?> argument = (RequiredArgumentBuilder<?, ?>) child;
                        arguments.put(argument.getName(), argument.getType().parse(reader));
                    }
                    parse.node = child;
                    parse.error = null;
                    break;
                } catch (CommandSyntaxException e) {
                    parse.error = e;
                }
            }
            if (parse.error != null || !reader.canRead()) return parse;
            reader.skip();
        }
    }
    @SuppressWarnings("unchecked")
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        SuggestionsBuilder builder = new SuggestionsBuilder(parse.reader.getString(), parse.start);
        for (ArgumentBuilder<S, ?> child : parse.parent.getArguments()) {
            if (!child.getRequirement().test(parse.context.getSource())) continue;
            if (child instanceof LiteralArgumentBuilder<?> literal) {
                String text = literal.getLiteral();
                if (text.toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase())) builder.suggest(text);
            } else if (child instanceof RequiredArgumentBuilder<?, ?> argument && argument.getSuggestionsProvider() != null) {
                SuggestionProvider<S> provider = (SuggestionProvider<S>) argument.getSuggestionsProvider();
                try {
                    provider.getSuggestions(parse.context, builder);
                } catch (CommandSyntaxException ignored) {
                }
            }
        }
        return builder.buildFuture();
    }
    private static CommandSyntaxException unknown() { return new CommandSyntaxException("Unknown or incomplete command"); }
}
