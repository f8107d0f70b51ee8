/*
 * Holds fixed integer ids for the bindable property and variable names, used by setVariable and
 * notifyPropertyChanged. The mapper's InnerBrLookup turns the same numbers back into these names.
 */
package com.example.applink;

public class BR {
  /**
   * The numbers skip values such as 4, 6 and 14, so the ids are not consecutive. Converting a
   * skipped id back to a name yields null.
   */
  public static final int _all = 0;

  public static final int birthDate = 1;

  public static final int birthDateDisplayFlg = 2;

  public static final int birthdayRequiredFlg = 3;

  public static final int code = 5;

  public static final int genderDisplayFlg = 7;

  public static final int genderManStatus = 8;

  public static final int genderOtherStatus = 9;

  public static final int genderRequiredFlg = 10;

  public static final int genderWomanStatus = 11;

  public static final int hasCode = 12;

  public static final int inputFormList = 13;

  public static final int loaded = 16;

  public static final int loginFlg = 17;

  public static final int name = 18;

  public static final int nameDisplayFlg = 19;

  public static final int nameErrorFlg = 20;

  public static final int nameKana = 21;

  public static final int nameKanaDisplayFlg = 22;

  public static final int nameKanaErrorFlg = 23;

  public static final int subMenuItem = 28;

  public static final int userId = 30;

  public static final int userName = 31;

  /**
   * ActivityMainBindingImpl checks for and notifies with 32.
   */
  public static final int viewModel = 32;
}
