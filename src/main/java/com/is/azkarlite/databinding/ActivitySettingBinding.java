/*
 * Holds typed references to the settings screen's views: a Toolbar with a back ImageView and
 * title, two layout rows, a language Spinner, two cards and several TextViews. The concrete
 * subclass finds each view in the inflated tree and passes it to the constructor.
 */
package com.is.azkarlite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final RelativeLayout card;

  public final RelativeLayout card2;

  public final ImageView ivBack;

  public final TextView language;

  public final TextView languageSetting;

  public final RelativeLayout lytAzkarLang;

  public final RelativeLayout lytLang;

  public final TextView numChangeText;

  public final Spinner sLanguage;

  public final TextView text;

  public final Toolbar toolbar;

  public final TextView tvCountry;

  public final TextView tvCountrySetting;

  public final TextView tvTitle;

  /**
   * Arguments follow the alphabetical order of the fields, not the layout order. The subclass must
   * cast each slot into the matching position, and swapping two TextView arguments would still
   * compile but wire the wrong views.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout card, RelativeLayout card2, ImageView ivBack,
      TextView language, TextView languageSetting, RelativeLayout lytAzkarLang,
      RelativeLayout lytLang, TextView numChangeText, Spinner sLanguage, TextView text,
      Toolbar toolbar, TextView tvCountry, TextView tvCountrySetting, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.card2 = card2;
    this.ivBack = ivBack;
    this.language = language;
    this.languageSetting = languageSetting;
    this.lytAzkarLang = lytAzkarLang;
    this.lytLang = lytLang;
    this.numChangeText = numChangeText;
    this.sLanguage = sLanguage;
    this.text = text;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvCountrySetting = tvCountrySetting;
    this.tvTitle = tvTitle;
  }
}
