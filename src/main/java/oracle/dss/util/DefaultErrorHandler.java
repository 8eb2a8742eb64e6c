/*
 * Prints every report to System.err with a "className.methodName" prefix; log and trace print
 * identical lines.
 */
package oracle.dss.util;

/**
 * Writes logs, traces and errors to the standard error stream.
 */
public class DefaultErrorHandler implements ErrorHandler
{
  public void log(String message, String className, String methodName)
  {
    System.err.println(className + "." + methodName + ": " + message);
  }

  public void trace(String message, String className, String methodName)
  {
    System.err.println(className + "." + methodName + ": " + message);
  }

  public void error(Exception e, String className, String methodName)
  {
    System.err.println(className + "." + methodName + ":");
    // printStackTrace also writes to System.err, so the trace follows the prefix line.
    e.printStackTrace();
  }
}
