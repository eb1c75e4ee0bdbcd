/*
 * Abstracts work on a main thread: checking whether the caller is on it, posting to it, or
 * executing on it.
 */
package unnamed;

public abstract class MainThreadExecutor {
   public abstract boolean isOnMainThread();

   public abstract void post(Runnable runnable);

   public abstract void execute(Runnable runnable);
}
