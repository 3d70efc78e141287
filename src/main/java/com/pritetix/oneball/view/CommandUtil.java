/*
 * Provides one shared helper for reading and writing Android system properties and for running a
 * shell command. The property methods reach android.os.SystemProperties by reflection, so they
 * depend on that class and its get, getInt and set methods existing at run time. exec starts a sh
 * process, feeds it one command line, collects standard output and tears the process down.
 * Failures are swallowed or only printed, so callers get null rather than an exception.
 */
package com.pritetix.oneball.view;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class CommandUtil {
    /**
     * Uses the holder idiom: the instance is created when SingletonHolder is first loaded, which
     * class initialisation makes thread-safe without locking.
     */
    public static final CommandUtil getSingleInstance() {
        return CommandUtil.SingletonHolder.INSTANCE;
    }

    private CommandUtil() {
    }

    private static class SingletonHolder {
        private static final CommandUtil INSTANCE = new CommandUtil();
    }

    public String getProperty(String property) {
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getter = SystemProperties.getMethod("get", new Class[]{String.class});
            // The receiver is null because get is static; any reflection failure or non-String
            // result lands in the catch, and the method returns null.
            Object value = getter.invoke((Object) null, new Object[]{property});
            if (value != null) {
                return (String) value;
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public String getProperty1(String property) {
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getter = SystemProperties.getMethod("getInt", new Class[]{String.class, int.class});
            // 0 is passed as getInt's default, so an unset property yields "0"; null comes back
            // only when the reflective lookup or call fails.
            Object value = getter.invoke((Object) null, new Object[]{property, 0});
            if (value != null) {
                return String.valueOf(value);
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public static void setProperty(String property, String value) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method set = c.getMethod("set", new Class[]{String.class, String.class});
            // set is static, so Method.invoke ignores the Class object passed as receiver.
            set.invoke(c, new Object[]{property, value});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String exec(String command) {
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        Process p = null;
        String ret = null;

        try {
            p = Runtime.getRuntime().exec("sh");
            bos = new BufferedOutputStream(p.getOutputStream());
            bis = new BufferedInputStream(p.getInputStream());
            // The trailing newline makes sh run the line, and closing stdin sends EOF so the shell
            // exits after this one command; without it the read below would block waiting for the
            // shell to end.
            bos.write(command.getBytes());
            bos.write('\n');
            bos.flush();
            bos.close();
            // Output is read to EOF before waitFor, so the process cannot stall on a full output
            // pipe; only standard output is collected, never standard error.
            ret = getStrFromBufferInputSteam(bis);
            p.waitFor();
        } catch (Exception e) {
        } finally {
            // These closes run again after the normal close above and after any failure; destroy
            // ends a shell that is still running, e.g. when an exception skipped waitFor.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (p != null) {
                p.destroy();
            }

        }

        return ret;
    }

    /**
     * Reads until read returns -1, decoding each chunk of up to 512 bytes with the platform
     * default charset; a read error returns whatever text was collected before it.
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bufferedInputStream) {
        if (null == bufferedInputStream) {
            return "";
        } else {
            byte[] result = new byte[512];
            StringBuilder sb = new StringBuilder();
            int readResult = 0;

            try {
                do {
                    readResult = bufferedInputStream.read(result);
                    // A zero-byte read appends nothing but keeps the loop going, since only a
                    // negative value ends the stream.
                    if (readResult > 0) {
                        String readMessage = new String(result, 0, readResult);
                        sb.append(readMessage);
                    }
                } while (readResult >= 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return sb.toString();
        }
    }
}
