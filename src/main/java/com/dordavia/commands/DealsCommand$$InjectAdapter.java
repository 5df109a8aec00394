package com.dordavia.commands;

import com.dordavia.services.Deals.Parser.IDealsParserService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding is a container for an object's dependencies. It knows how to get,
 * create and inject dependencies.
 */
public final class DealsCommand$$InjectAdapter extends Binding<DealsCommand>
        implements MembersInjector<DealsCommand> {
    private Binding<IDealsParserService> dealsResponseParser;
    private Binding<CommandBase> supertype;

    public DealsCommand$$InjectAdapter() {
        // The null provide key means this binding only injects members. The graph never constructs
        // DealsCommand, whose constructor needs a dealType.
        super(null, "members/com.dordavia.commands.DealsCommand", false,
                DealsCommand.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys are plain strings. Renaming the interface or its package without updating this text
        // breaks linking only at run time.
        dealsResponseParser = (Binding<IDealsParserService>) linker.requestBinding(
                "com.dordavia.services.Deals.Parser.IDealsParserService", DealsCommand.class,
                getClass().getClassLoader());
        // Also links CommandBase's members binding. The flags let it resolve even though
        // CommandBase declares no injected fields.
        supertype = (Binding<CommandBase>) linker.requestBinding(
                "members/com.dordavia.commands.CommandBase", DealsCommand.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally get dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dealsResponseParser);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to inject dependencies.
     */
    @Override
    public void injectMembers(DealsCommand object) {
        // The subclass field is set first, then the supertype's members.
        object.dealsResponseParser = dealsResponseParser.get();
        supertype.injectMembers(object);
    }
}
