package oracle.dss.util;

/**
 * Receives the problems, traces and errors a view reports.
 */
public interface ErrorHandler
{
  /**
   * Implementations choose where output goes; DefaultErrorHandler prints all three to standard
   * error.
   */
  public void log(String message, String className, String methodName);

  public void trace(String message, String className, String methodName);

  public void error(Exception e, String className, String methodName);
}
