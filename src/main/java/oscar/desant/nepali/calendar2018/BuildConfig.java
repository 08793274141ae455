package oscar.desant.nepali.calendar2018;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
