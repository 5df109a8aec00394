package com.dordavia.handlers;

import com.dordavia.services.pageInvoker.IPageInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code com.dordavia.handlers.QRCodesHandler}.
 */
public final class QRCodesHandler$$InjectAdapter extends Binding<QRCodesHandler> implements MembersInjector<QRCodesHandler> {
  /**
   * Set only in attach, so injectMembers must not run before linking.
   */
  private Binding<IPageInvoker> pageInvoker;

  public QRCodesHandler$$InjectAdapter() {
    // The provider key is null, so this binding only fills fields of instances built elsewhere,
    // such as by the handler's own constructor.
    super(null, "members/com.dordavia.handlers.QRCodesHandler", NOT_SINGLETON, QRCodesHandler.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    pageInvoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", QRCodesHandler.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on to the given sets.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency so the linker resolves it together with this
    // binding.
    injectMembersBindings.add(pageInvoker);
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(QRCodesHandler object) {
    object.pageInvoker = pageInvoker.get();
  }

}
