// Stands in for Realm Java 3.5: io.realm.RealmConfiguration (a file name and the module's mediator).
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Constructor;

public class RealmConfiguration {

    final String name;
    final RealmProxyMediator mediator;

    private RealmConfiguration(String name, RealmProxyMediator mediator) {
        this.name = name;
        this.mediator = mediator;
    }

    public static class Builder {
        private String name = "default.realm";
        private Object module;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            // Only the base module is kept and additionalModules is ignored, whereas Realm
            // combines the mediators of every given module.
            module = baseModule;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** Accepted and ignored: a binary Realm file cannot be read here, so every store starts empty. */
        public Builder assetFile(String assetFile) {
            return this;
        }

        public RealmConfiguration build() {
            // Realm's naming rule: module Foo is served by the generated io.realm.FooMediator.
            String mediator = "io.realm.DefaultRealmModuleMediator";
            if (module != null) {
                if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                    throw new IllegalArgumentException(module.getClass() + " is not a RealmModule. Add @RealmModule to the class definition.");
                }
                mediator = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            }
            try {
                Constructor<?> ctor = Class.forName(mediator).getDeclaredConstructor();
                ctor.setAccessible(true);
                return new RealmConfiguration(name, (RealmProxyMediator) ctor.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create " + mediator + ": " + e);
            }
        }
    }
}
