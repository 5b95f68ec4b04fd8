// Stand-in for the stark cloud API entry point; only the human body API is called.
package stark.common.apis;

public class ApiManager {

    private static final HumanApi sHumanApi = new HumanApi();

    public static HumanApi humanApi() {
        return sHumanApi;
    }
}
