// Stand-in for the app store's task: its result is there at once and goes to each success listener.
package s1;

public final class Task<T> {
    public interface OnSuccess<T> {
        void a(T result);
    }

    private final T result;

    Task(T result) {
        this.result = result;
    }

    public Task<T> f(OnSuccess<T> listener) {
        listener.a(result);
        return this;
    }
}
