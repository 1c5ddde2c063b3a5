package com.mitaro.simpleblescale;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static transient volatile IncrementalChange $change;

  
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.mitaro.simpleblescale";


  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final long serialVersionUID = 0L;

  private void init$1(Object[] args, InstantReloadException exception) {
    switch (((String)args[1]).hashCode()) {
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(((String)args[1]).hashCode()), "com/mitaro/simpleblescale/BuildConfig" })));
      case -710576275:
        init$0();
      case -1968665286:
    } 
  }

  private void init$0() {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      Object[] dispatched = (Object[])incrementalChange.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[])dispatched[0];
      init$1(dispatched, null);
      bodyArgs[0] = this;
      incrementalChange.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/BuildConfig;[Ljava/lang/Object;)V", bodyArgs);
    } 
  }

  BuildConfig(Object[] args, InstantReloadException exception) {
    init$1(args, exception);
  }

  public BuildConfig() {
    init$0();
  }

  // Lets reloaded code reach the Object methods of this class by their string signature.
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = config.super$toString();
          break;
        case -1554832987:
          config.super$finalize();
          result = null;
          break;
        case -1021472056:
          config.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = config.super$getClass();
          break;
        case 1403628309:
          {
            int hashCode = config.super$hashCode();
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = config.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = config.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/mitaro/simpleblescale/BuildConfig"));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
