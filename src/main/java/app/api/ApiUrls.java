package app.api;

public final class ApiUrls implements s3.b_2, n3.l_2 {
    public static String addSuggestUrl = "https://api.example/v2base/common/addsuggest";
    public static String bindParentUrl = "https://api.example/v2base/user/bindparent";
    public static String createWorkUrl = "https://api.example/v2app/peiyin/work/crtwork";
    public static String updateUserInfoUrl = "https://api.example/v2base/user/updateuserinfo";

    public ApiUrls() {
    }

    @Override // s3.b_2
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }

    // Completes right away without emitting anything
    @Override // n3.l_2
    public void a(n3.k_2 emitter) throws Exception {
        ((z3.c_2.a_2) emitter).onComplete();
    }
}
