/*
 * Resolves integer keys to Class objects for the manager types in this package and for their
 * nested and anonymous classes. The single static method holds no state and only looks the key up,
 * so calls need no ordering. Keys run without gaps from 947 to 1016 and are grouped by outer
 * class. Any key outside that range returns null, so callers must check the result before using
 * it. Each branch yields a class literal, which by the language rules does not initialize the
 * class or create an instance.
 */
package com.calberel.smy_user.presenter.manager;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Switches on the key and returns the matching class literal; for example get(971) returns
     * FastLoginManager.class, while get(1017) reaches the default branch and returns null.
     */
    public static Class get(int i) {
        switch (i) {
            // Keys 947 to 970 cover CourseManager, its anonymous classes and its nested types.
            case 947:
                return CourseManager.class;
            case 948:
                return CourseManager.AnonymousClass1.class;
            case 949:
                // Anonymous classes are ordered by name as text, so AnonymousClass10 to
                // AnonymousClass16 take keys 949 to 955, ahead of AnonymousClass2 at 956.
                return CourseManager.AnonymousClass10.class;
            case 950:
                return CourseManager.AnonymousClass11.class;
            case 951:
                return CourseManager.AnonymousClass12.class;
            case 952:
                return CourseManager.AnonymousClass13.class;
            case 953:
                return CourseManager.AnonymousClass14.class;
            case 954:
                return CourseManager.AnonymousClass15.class;
            case 955:
                return CourseManager.AnonymousClass16.class;
            case 956:
                return CourseManager.AnonymousClass2.class;
            case 957:
                return CourseManager.AnonymousClass3.class;
            case 958:
                return CourseManager.AnonymousClass4.class;
            case 959:
                return CourseManager.AnonymousClass5.class;
            case 960:
                return CourseManager.AnonymousClass6.class;
            case 961:
                return CourseManager.AnonymousClass7.class;
            case 962:
                return CourseManager.AnonymousClass8.class;
            case 963:
                return CourseManager.AnonymousClass9.class;
            case 964:
                // Keys 964 to 970 return the nested types whose names start with I.
                return CourseManager.IAddComment.class;
            case 965:
                return CourseManager.IChapterDetail.class;
            case 966:
                return CourseManager.ICourseCommentList.class;
            case 967:
                return CourseManager.ICourseHome.class;
            case 968:
                return CourseManager.ICourseList.class;
            case 969:
                return CourseManager.ICourseOrder.class;
            case 970:
                return CourseManager.ITuanDetail.class;
            case 971:
                // Keys 971 to 974 belong to FastLoginManager and its nested classes.
                return FastLoginManager.class;
            case 972:
                return FastLoginManager.AnonymousClass1.class;
            case 973:
                return FastLoginManager.AnonymousClass2.class;
            case 974:
                return FastLoginManager.GetLoginToken.class;
            case 975:
                // Keys 975 to 984 belong to LoginManager: six anonymous classes, then three nested
                // interfaces.
                return LoginManager.class;
            case 976:
                return LoginManager.AnonymousClass1.class;
            case 977:
                return LoginManager.AnonymousClass2.class;
            case 978:
                return LoginManager.AnonymousClass3.class;
            case 979:
                return LoginManager.AnonymousClass4.class;
            case 980:
                return LoginManager.AnonymousClass5.class;
            case 981:
                return LoginManager.AnonymousClass6.class;
            case 982:
                return LoginManager.ForgetPassInterface.class;
            case 983:
                return LoginManager.OtherLoginInterface.class;
            case 984:
                return LoginManager.VerifycodeLoginInterface.class;
            case 985:
                // Keys 985 to 991 cover MsgManager, and keys 992 to 1000 cover MsgManager2; the
                // two sets of anonymous classes are distinct types despite sharing names.
                return MsgManager.class;
            case 986:
                return MsgManager.AnonymousClass1.class;
            case 987:
                return MsgManager.AnonymousClass2.class;
            case 988:
                return MsgManager.AnonymousClass3.class;
            case 989:
                return MsgManager.AnonymousClass4.class;
            case 990:
                return MsgManager.AnonymousClass5.class;
            case 991:
                return MsgManager.Listener.class;
            case 992:
                return MsgManager2.class;
            case 993:
                return MsgManager2.AnonymousClass1.class;
            case 994:
                return MsgManager2.AnonymousClass2.class;
            case 995:
                return MsgManager2.AnonymousClass3.class;
            case 996:
                return MsgManager2.AnonymousClass4.class;
            case 997:
                return MsgManager2.AnonymousClass5.class;
            case 998:
                return MsgManager2.AnonymousClass6.class;
            case 999:
                return MsgManager2.ManagerInterfaceMsg.class;
            case 1000:
                return MsgManager2.ManagerInterfaceMsgList.class;
            case 1001:
                // Keys 1001 to 1004 each map a single top-level class with no nested entries.
                return NotificationClickReceiver.class;
            case 1002:
                return NotificationHelper.class;
            case 1003:
                return OtherLoginManager.class;
            case 1004:
                return PicVerifycodeManager.class;
            case 1005:
                // Keys 1005 to 1016 cover VersionManager, including classes nested two levels
                // deep.
                return VersionManager.class;
            case 1006:
                return VersionManager.AnonymousClass1.class;
            case 1007:
                return VersionManager.AnonymousClass2.class;
            case 1008:
                return VersionManager.AnonymousClass3.class;
            case 1009:
                return VersionManager.AnonymousClass4.class;
            case 1010:
                // Key 1010 returns a class nested inside VersionManager.AnonymousClass4, which is
                // a different type from the AnonymousClass1 directly under VersionManager at key
                // 1006.
                return VersionManager.AnonymousClass4.AnonymousClass1.class;
            case 1011:
                return VersionManager.AnonymousClass5.class;
            case 1012:
                return VersionManager.AnonymousClass6.class;
            case 1013:
                return VersionManager.AnonymousClass6.AnonymousClass1.class;
            case 1014:
                return VersionManager.AnonymousClass7.class;
            case 1015:
                return VersionManager.AnonymousClass8.class;
            case 1016:
                return VersionManager.OnVersionUpdateListener.class;
            // Any unlisted key, including zero and negative numbers, returns null rather than
            // throwing.
            default:
                return null;
        }
    }
}
