// Stand-in for the stark framework's result callback interface.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T ret);
}
