package com.calroren.androidprojects.compoundbuttongroup;

public final class R {
  private R() {}

  public static final class attr {
    public static final int compoundType = 2130968742;
    public static final int entries = 2130968787;
    public static final int labelOrder = 2130968877;
    public static final int numCols = 2130969002;

    private attr() {}
  }
  public static final class color {
    public static final int colorAccent = 2131099696;
    public static final int colorPrimary = 2131099697;
    public static final int colorPrimaryDark = 2131099698;

    private color() {}
  }
  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165259;
    public static final int activity_vertical_margin = 2131165260;

    private dimen() {}
  }
  public static final class id {
    public static final int after = 2131361821;
    public static final int before = 2131361833;
    public static final int check_box = 2131361888;
    public static final int radio = 2131362049;

    private id() {}
  }
  public static final class string {
    public static final int app_name = 2131755096;

    private string() {}
  }
  public static final class styleable {
    public static final int CompoundButtonGroup_compoundType = 0x00000000;
    public static final int CompoundButtonGroup_entries = 0x00000001;
    public static final int CompoundButtonGroup_labelOrder = 0x00000002;
    public static final int CompoundButtonGroup_numCols = 0x00000003;
    public static final int[] CompoundButtonGroup = {
      2130968742, 2130968787, 2130968877, 2130969002
    };

    private styleable() {}
  }
}
