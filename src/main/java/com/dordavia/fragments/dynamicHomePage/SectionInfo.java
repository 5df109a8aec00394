/*
 * Describes one pager page: the fragment class to create, the section it shows, and an argument
 * bundle that is null for card section pages. All three are set once in the constructor and
 * returned as they are by the getters.
 */
package com.dordavia.fragments.dynamicHomePage;

import android.os.Bundle;

import com.dordavia.entities.DynamicHomePage.CardsSectionResult;

public class SectionInfo {
    private final Class<?> fragmentClass;
    private final Bundle args;
    private final CardsSectionResult section;

    public SectionInfo(Class<?> _class, CardsSectionResult _section, Bundle _args) {
        fragmentClass = _class;
        args = _args;
        section = _section;
    }

    public Class<?> getClss() {
        return fragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }

    public CardsSectionResult getSection() {
        return section;
    }
}
