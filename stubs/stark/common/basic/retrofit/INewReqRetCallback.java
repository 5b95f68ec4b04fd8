// Stand-in for the stark framework's request callback (code, message, data).
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
