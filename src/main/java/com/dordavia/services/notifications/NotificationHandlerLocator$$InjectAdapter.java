/*
 * Dagger binding that creates NotificationHandlerLocator and injects its set of notification
 * handlers. attach looks up the binding for Set<INotificationHandler> by its string key, and
 * getDependencies declares it for members injection. get builds a new locator and then calls
 * injectMembers to assign the set. attach must run before get or injectMembers, since the binding
 * field is null until then.
 */
package com.dordavia.services.notifications;

import com.dordavia.services.notifications.notificationhandlers.INotificationHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<NotificationHandlerLocator>}, which is used
 * to inject dependencies into {@code NotificationHandlerLocator}s.
 */
public final class NotificationHandlerLocator$$InjectAdapter extends Binding<NotificationHandlerLocator> implements Provider<NotificationHandlerLocator>, MembersInjector<NotificationHandlerLocator> {
  private Binding<Set<INotificationHandler>> notificationHandlers;

  public NotificationHandlerLocator$$InjectAdapter() {
    super("com.dordavia.services.notifications.NotificationHandlerLocator", "members/com.dordavia.services.notifications.NotificationHandlerLocator", false, NotificationHandlerLocator.class);
  }

  @Override public void attach(Linker linker) {
    // The key is the full generic type text, so it must match exactly how the handler set is bound
    // in the object graph.
    notificationHandlers = (Binding<Set<INotificationHandler>>) linker.requestBinding("java.util.Set<com.dordavia.services.notifications.notificationhandlers.INotificationHandler>", NotificationHandlerLocator.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(notificationHandlers);
  }

  @Override public NotificationHandlerLocator get() {
    NotificationHandlerLocator result = new NotificationHandlerLocator();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(NotificationHandlerLocator object) {
    object.notificationHandlers = notificationHandlers.get();
  }

}
