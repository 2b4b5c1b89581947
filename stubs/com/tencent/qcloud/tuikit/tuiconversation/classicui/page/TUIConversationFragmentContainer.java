// Stand-in for TUIKit's TUIConversation (TUIConversationFragmentContainer, the app's TUIKit copy):
// the conversation list page. There is no IM server here, so the page stays empty.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import androidx.fragment.app.Fragment;

public class TUIConversationFragmentContainer extends Fragment {
    private final int identity;
    private final String userID;
    private final String admin;

    public TUIConversationFragmentContainer(int identity, String userID, String admin) {
        this.identity = identity;
        this.userID = userID;
        this.admin = admin;
    }
}
