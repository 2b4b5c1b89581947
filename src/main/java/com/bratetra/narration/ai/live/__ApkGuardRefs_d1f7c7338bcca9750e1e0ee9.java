/*
 * Maps integer ids to Class objects for types in the live guide package through one static switch,
 * with no shared state and no required call order. A caller passes an id and gets back the
 * matching class literal, or null for any id the switch does not list, so every caller must check
 * the result before using it. Entries are grouped: the underscore-prefixed dollar-named types come
 * first, then each named class of the package, each one directly followed by its nested and
 * dollar-suffixed types. The bean package's table of the same name starts at the next id, so the
 * two tables together cover one unbroken run of ids.
 */
package com.bratetra.narration.ai.live;

/**
 * Lookup table from a numeric id to a class in this package. Ids run contiguously from 1537 to
 * 1606. The table in com.bratetra.narration.bean continues at 1607, so the two ranges never overlap,
 * and a new entry here needs an id that neither table uses.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Returns a raw Class, so callers get no generic type information and must cast or check
     * instances themselves. Obtaining a class literal does not run that class's static
     * initializer, because the language initializes a class only on its first active use. Negative
     * ids, zero and every id above 1606 fall through to the default branch.
     */
    public static Class get(int id) {
        switch (id) {
            // Ids 1537 to 1569 belong to the dollar-named types, kept exactly as written because
            // each class literal must resolve to an existing class when this code compiles.
            case 1537: return _$$Lambda$7F0W0qaGZ_5zB4d9ick883akuA8.class;
            case 1538: return _$$Lambda$AiLiveGuideListeningIndicatorView$GyFpe0XIL651MVZ0zrZ44B_tcfk.class;
            case 1539: return _$$Lambda$AiLiveGuideListeningPanelView$U87en5rR3Z4wiLFJwLZKu_qTwLg.class;
            case 1540: return _$$Lambda$AiLiveGuideListeningPanelView$XXWcg3pK2YKOI4xq8mJ_hHI2Qx0.class;
            case 1541: return _$$Lambda$AiLiveGuideMicrophoneHaloView$YXDAKToPmcRCZsPqiDDL2A_cUlw.class;
            case 1542: return _$$Lambda$AiLiveGuideRecognizingView$Kt6kq3_MOxalPyE6M7iSu6cZoao.class;
            case 1543: return _$$Lambda$AiLiveGuideSubtitleSwitch$k4RYDSPPFrNAQlGNqM3X29xOENo.class;
            case 1544: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$8AvxvfHc92v_h0LyJrgUttRLVIA.class;
            case 1545: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$Cvbo59AG0jQlyq4ay5Y5yHPrnNE.class;
            case 1546: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$I4Sq1basA8_Nb49U7vJ299czICw.class;
            case 1547: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$Iz4VL1lKtrtGQP1sfTiXahfF_uU.class;
            case 1548: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$MmWUy7tFkzpUe3YsOFvSGlKiZCA.class;
            case 1549: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$Nh1TTP8qU9TbRPlfA2SUwyWtDWg.class;
            case 1550: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$OZlgiW7r9pW5GPj2_VI7KWpDqe0.class;
            case 1551: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$U9X8MSBoxus91wDJwjaNGW84lAY.class;
            case 1552: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$YjyLJubURUjedcbTBQOi4AcRzjY.class;
            case 1553: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$bGhbv9ifkwyuM_67FCwE3wedZ00.class;
            case 1554: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$eXBSbwx2LMFwwao65u4ruk_N_l4.class;
            case 1555: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$gYgA1kaajBLM5lWS9rxvieGSmFQ.class;
            case 1556: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$hJw4O1ry1X_iBL64tI5NtuFLJM4.class;
            case 1557: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$jE5Zqykc9HYmu_nn5hdGE8AgP8c.class;
            case 1558: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$o_HaUC_XUFX1db7hmMxxe7Ybdm8.class;
            case 1559: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$p3hsQzs1bit1oeD__AV5hhtv_To.class;
            case 1560: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$ssVaCSlEeqqwZ7OdEV2ja2wX1wI.class;
            case 1561: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$uVP3T3kraoUr2W04xUGashreW7Q.class;
            case 1562: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$vI71H_oaC1we6upvV9AxBe7sGu4.class;
            case 1563: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$yOchnQxezDS6dMl9ugHh4hXthuo.class;
            case 1564: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$y_dcngBtFPIqnnDan7SyFDYoPls.class;
            case 1565: return _$$Lambda$DoubaoLiveGuideSpeechCoordinator$zskJiGmlfY72t6e_C2uCxJr79nY.class;
            case 1566: return _$$Lambda$I1lrXmyuEXQLqrD3i_42DvZROFc.class;
            case 1567: return _$$Lambda$LiveGuideCameraController$XEEopKrnOjFz7v42RK2VMtisXIE.class;
            case 1568: return _$$Lambda$cYRIAi6AUI_0Trm_WAkC7qvWR6E.class;
            case 1569: return _$$Lambda$q3hk5PGZnjB0k48ywweDYMYnkkQ.class;
            // From 1570 on, each top-level class takes one id and its nested types take the ids
            // just after it. The ids are literal constants and nothing renumbers the entries after
            // an insertion, so a new entry needs an id of its own that is not in use.
            case 1570: return com.bratetra.narration.ai.live.AiLiveGuideListeningIndicatorView.class;
            case 1571: return com.bratetra.narration.ai.live.AiLiveGuideListeningIndicatorView.Companion.class;
            case 1572: return com.bratetra.narration.ai.live.AiLiveGuideListeningIndicatorView$startAnimating$1.class;
            case 1573: return com.bratetra.narration.ai.live.AiLiveGuideListeningIndicatorView$startAnimating$3.class;
            case 1574: return com.bratetra.narration.ai.live.AiLiveGuideListeningPanelView.class;
            case 1575: return com.bratetra.narration.ai.live.AiLiveGuideListeningPanelView.Companion.class;
            case 1576: return com.bratetra.narration.ai.live.AiLiveGuideListeningPanelView$startAnimating$1.class;
            case 1577: return com.bratetra.narration.ai.live.AiLiveGuideListeningPanelView$startAnimating$3.class;
            case 1578: return com.bratetra.narration.ai.live.AiLiveGuideMicrophoneHaloView.class;
            case 1579: return com.bratetra.narration.ai.live.AiLiveGuideMicrophoneHaloView.Companion.class;
            case 1580: return com.bratetra.narration.ai.live.AiLiveGuideMicrophoneHaloView$startAnimating$1.class;
            case 1581: return com.bratetra.narration.ai.live.AiLiveGuideMicrophoneHaloView$startAnimating$3.class;
            case 1582: return com.bratetra.narration.ai.live.AiLiveGuideRecognizingView.class;
            case 1583: return com.bratetra.narration.ai.live.AiLiveGuideSubtitleSwitch.class;
            case 1584: return com.bratetra.narration.ai.live.AiLiveGuideSubtitleSwitch.Companion.class;
            // The speech coordinator and its nested types fill 1585 to 1597, which makes this the
            // largest group in the table.
            case 1585: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.class;
            case 1586: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.Companion.class;
            case 1587: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.EstimatedPlaybackState.class;
            case 1588: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.Listener.class;
            // PendingSpeechCommand is at 1589, and its nested types Append, Finish, SayHello and
            // Start follow alphabetically at 1590 to 1593.
            case 1589: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.PendingSpeechCommand.class;
            case 1590: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.PendingSpeechCommand.Append.class;
            case 1591: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.PendingSpeechCommand.Finish.class;
            case 1592: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.PendingSpeechCommand.SayHello.class;
            case 1593: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.PendingSpeechCommand.Start.class;
            case 1594: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.PlaybackCompletionState.class;
            case 1595: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator.SentenceTiming.class;
            case 1596: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator$scheduleEstimatedSentenceProgress$1$1.class;
            case 1597: return com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator$scheduleEstimatedSentenceProgress$1$2.class;
            case 1598: return com.bratetra.narration.ai.live.LiveGuideAudioSessionController.class;
            case 1599: return com.bratetra.narration.ai.live.LiveGuideCameraController.class;
            case 1600: return com.bratetra.narration.ai.live.LiveGuideCameraController$scaleDetector$1.class;
            case 1601: return com.bratetra.narration.ai.live.LiveGuideFrameSelector.class;
            case 1602: return com.bratetra.narration.ai.live.LiveGuideFrameSelector.Candidate.class;
            case 1603: return com.bratetra.narration.ai.live.LiveGuideFrameSelector.Companion.class;
            case 1604: return com.bratetra.narration.ai.live.LiveGuideFrameSelector.FrameSchedule.class;
            case 1605: return com.bratetra.narration.ai.live.LiveGuideFrameSelector.LumaFrame.class;
            case 1606: return com.bratetra.narration.ai.live.LiveGuideFrameSelector.SelectedFrame.class;
            // Returning null instead of throwing means that a wrong id only shows up when the
            // caller dereferences the result.
            default: return null;
        }
    }
}
