/*
 * Lists the four onboarding pages in display order. Each constant pairs a zero-based page number,
 * which matches its ordinal (0 to 3), with the string resource id of its title.
 */
package org.valnoria.justserve.ux.onboarding;

import org.valnoria.justserve.R;

public enum OnboardingPage {
  INTERESTS(0, R.string.onboarding_interest),
  SKILLS(1, R.string.onboarding_skills),
  TOOLS(2, R.string.onboarding_tools),
  SETTINGS(3, R.string.onboarding_settings);

  public static final OnboardingPage$Companion Companion = new OnboardingPage$Companion();
  public final int page;
  public final int titleId;

  OnboardingPage(int page, int titleId) {
    this.page = page;
    this.titleId = titleId;
  }
}
