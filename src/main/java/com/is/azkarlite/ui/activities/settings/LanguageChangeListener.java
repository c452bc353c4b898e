/*
 * Callback the language presenter calls after it has stored and applied a new language.
 */
package com.is.azkarlite.ui.activities.settings;

public interface LanguageChangeListener {

    void onLanguageChanged();
}
