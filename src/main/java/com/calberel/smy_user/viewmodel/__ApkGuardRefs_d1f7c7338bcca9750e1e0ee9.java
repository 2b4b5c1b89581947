/*
 * Resolves a numeric reference index to a Class object through a single static lookup, get, which
 * keeps no fields and no state, so calls can come in any order and any number of times. Indexes
 * 1165 through 1302 each map to exactly one class. The first is a class whose name begins with
 * _$$Lambda$ but lacks the UserViewModel segment. The next 134 carry the _$$Lambda$UserViewModel$
 * prefix, and the last three are UserFactory, UserViewModel and UserViewModel$1. Any other index
 * yields null, and the range starts right after 1164, the one index the upload package's table of
 * the same name answers, so no index is answered by both tables.
 */
package com.calberel.smy_user.viewmodel;

/**
 * Maps a reference index to the class it stands for.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Returns the class bound to methodReferenceIndex, typed as the raw Class, so a caller that
     * wants a specific type must cast and gets no compile-time check of that cast. Evaluating a
     * class literal loads the named class if needed but does not run its static initializers, so a
     * lookup alone does not initialize the class. For example, get(1301) returns
     * UserViewModel.class, while get(1164) returns null here even though the upload package's
     * get(1164) returns GoodsUploadBean.class.
     */
    public static Class get(int methodReferenceIndex) {
        // Every case returns directly, so no label falls through into the next; a case added
        // without its own return would fall into the following label and hand back that label's
        // class. Keys rise by exactly one from 1165 to 1302, 138 keys in all, and Java rejects a
        // repeated case label, so each index names at most one class.
        switch (methodReferenceIndex) {


            // Index 1165 is the only lambda-prefixed entry without the UserViewModel segment, and
            // it sits one past the upload table's 1164.
            case 1165:
                return _$$Lambda$7O5JhPlyelHZ_HTGtjxvah5w1Bo.class;
            // From 1166 to 1299 every index returns a class named with the
            // _$$Lambda$UserViewModel$ prefix, 134 in all. An entry's index is 1166 plus its
            // zero-based position in this run, so the tenth entry,
            // _$$Lambda$UserViewModel$5RNNoVhrzsnqpkyZfY7cgUocMlU, is 1166 + 9 = 1175.
            case 1166:
                return _$$Lambda$UserViewModel$_5qaYC_jvXMBsjUrmWlm2YW4Xkc.class;
            case 1167:
                return _$$Lambda$UserViewModel$0aOXMRhMcITxj6qgu8LB_3TMMoU.class;
            case 1168:
                return _$$Lambda$UserViewModel$1yCA0HEg5_7R5mG_a7MEt9btbO0.class;
            case 1169:
                return _$$Lambda$UserViewModel$2_0fDkjZPxfl5TFQIeOvkZ2w4EY.class;
            case 1170:
                return _$$Lambda$UserViewModel$2QfvWchhpOf0EMlUtjy23Laya9c.class;
            case 1171:
                return _$$Lambda$UserViewModel$4306x498U3dA34RoTQDZBI3JC98.class;
            case 1172:
                return _$$Lambda$UserViewModel$448QAobFo4aKkE6i7rTPkt83n24.class;
            case 1173:
                return _$$Lambda$UserViewModel$4l6jy_nCZ5uGCbKQFmMXCzEWL6Y.class;
            case 1174:
                return _$$Lambda$UserViewModel$5Cz5XGVAG6DYB5mTRuJGiNC2mV0.class;
            case 1175:
                return _$$Lambda$UserViewModel$5RNNoVhrzsnqpkyZfY7cgUocMlU.class;
            case 1176:
                return _$$Lambda$UserViewModel$671wG4co_sw8FX5szreUXoOLVXk.class;
            case 1177:
                return _$$Lambda$UserViewModel$6oQMWZkb7gaFEfvE0qjnD6zg3OU.class;
            case 1178:
                return _$$Lambda$UserViewModel$71dqwvD2F5vzYUct_QZmE1KPl6s.class;
            case 1179:
                return _$$Lambda$UserViewModel$7NJ2RqLg4GFrk9ihe7bLE5pfjY4.class;
            case 1180:
                return _$$Lambda$UserViewModel$8tmRGFtahYj7gMZKgPvlpvYMidU.class;
            case 1181:
                return _$$Lambda$UserViewModel$9fMtCGS7WfHos8Ssv6Lh_LZ_ALU.class;
            case 1182:
                return _$$Lambda$UserViewModel$9uacOOYp3pdqOCSrTurMhrsdd8w.class;
            case 1183:
                return _$$Lambda$UserViewModel$A1Jg5y6RUj74bQNsNmQVpP09Qac.class;
            case 1184:
                return _$$Lambda$UserViewModel$BVW9_bjSCCsGdBxY1zhBdvURGdg.class;
            case 1185:
                return _$$Lambda$UserViewModel$BzgSHCRAn7KRkl3osL1dlKMLXBw.class;
            case 1186:
                return _$$Lambda$UserViewModel$CmKngNMClJyHdikCscSl5U17wQk.class;
            case 1187:
                return _$$Lambda$UserViewModel$DepBqX_pt3AZAidSiGvi6Q07rA0.class;
            case 1188:
                return _$$Lambda$UserViewModel$ElSn6gnDpmJZOgXZnTFS0Ti_PyM.class;
            case 1189:
                return _$$Lambda$UserViewModel$F2RmlrcFVeX3o0SuMam2l9Huq9Q.class;
            case 1190:
                return _$$Lambda$UserViewModel$FOA9NtC9CdRouHWjA0i7piGb0qo.class;
            case 1191:
                return _$$Lambda$UserViewModel$F_k7PFnhaFk9_ZdlhRY16nISkF4.class;
            case 1192:
                return _$$Lambda$UserViewModel$Fd_tHrVKmRfA3zpjhzMOGfzYuPw.class;
            case 1193:
                return _$$Lambda$UserViewModel$FrYhuh_Jns4efAdSwfUc16PWKFo.class;
            case 1194:
                return _$$Lambda$UserViewModel$FxIMTtBxDMVoya34AAITR8u7Xtw.class;
            case 1195:
                return _$$Lambda$UserViewModel$GeQUswsY2HOv1iGKu5wgR4XbLmU.class;
            case 1196:
                return _$$Lambda$UserViewModel$GfYcwoZYmuGQU6t0FqgX_s2MOug.class;
            case 1197:
                return _$$Lambda$UserViewModel$GhhtMruwsNP4hQ_eRJidTIdQfTU.class;
            case 1198:
                return _$$Lambda$UserViewModel$GjTtzKBShqUB389vDiW0v7XVjCg.class;
            case 1199:
                return _$$Lambda$UserViewModel$HCmzi5pOJQpv8fLeU6L7W5XPo24.class;
            // Keys are written out as literals rather than counted from position, so deleting a
            // case such as 1200 leaves 1201 and every later entry unchanged. Only get(1200) would
            // then fall through to the default and return null.
            case 1200:
                return _$$Lambda$UserViewModel$H_pMifSpqtzgMOOHcCJ0yWVGVhY.class;
            case 1201:
                return _$$Lambda$UserViewModel$IBT9MYQ8ak5v8apYAxnzHbWMPMc.class;
            case 1202:
                return _$$Lambda$UserViewModel$IcTD7awyqG_kev5CRFiJ_lZdC6g.class;
            case 1203:
                return _$$Lambda$UserViewModel$Iu5mVRmEF98kB_2MQ9M0Od3_YwI.class;
            case 1204:
                return _$$Lambda$UserViewModel$JYOVsrnxNBGkzgAJAcEHtN11a50.class;
            case 1205:
                return _$$Lambda$UserViewModel$Ji3Eeul4hQ7K8IIcLIDLkxN3_Xc.class;
            case 1206:
                return _$$Lambda$UserViewModel$K3uWxacf8dcigT8tBMDqmHeXsY0.class;
            case 1207:
                return _$$Lambda$UserViewModel$KoZCB2DcEAHTQrEorlmkxhqkO2U.class;
            case 1208:
                return _$$Lambda$UserViewModel$KqQYPZqCnGcQAmQ1zGhEXPVzmvc.class;
            case 1209:
                return _$$Lambda$UserViewModel$LirDcIk8pdgm_qJFwIvHth_cLe4.class;
            case 1210:
                return _$$Lambda$UserViewModel$LnfH3hStTYG0xEsF0LlSeU8Pb0s.class;
            case 1211:
                return _$$Lambda$UserViewModel$Md_pBQn5isBYJy5lTSivmMCI3pI.class;
            case 1212:
                return _$$Lambda$UserViewModel$MuHe_gWr8HbKR59UyNTUqPgRr8U.class;
            case 1213:
                return _$$Lambda$UserViewModel$NZKpJnXF1Pe_VDh_8Ug89LFjUxk.class;
            case 1214:
                return _$$Lambda$UserViewModel$O257R_WH4IlV_FoolrToI8AX0p4.class;
            case 1215:
                return _$$Lambda$UserViewModel$OG7gbmXQiufK824UjTDYx580DMY.class;
            case 1216:
                return _$$Lambda$UserViewModel$Of1UoxJWDUBzkqbhnHPL7id1Iek.class;
            case 1217:
                return _$$Lambda$UserViewModel$OxGzoguLOjlYajknG0oCxPDOuas.class;
            case 1218:
                return _$$Lambda$UserViewModel$Q1HFnYIGN7SgG8Df17z4n6_8jaY.class;
            case 1219:
                return _$$Lambda$UserViewModel$QOyLxq_hXXb0mWrASfjJqY357mI.class;
            case 1220:
                return _$$Lambda$UserViewModel$RVETwl2eyFg8_81XU3U_QHJdq4Q.class;
            case 1221:
                return _$$Lambda$UserViewModel$Sbe0aa_3qBo5vfN0xfOSb8kuQkQ.class;
            case 1222:
                return _$$Lambda$UserViewModel$TDVDE_M7uvNib22LedRFQlX_Dno.class;
            case 1223:
                return _$$Lambda$UserViewModel$TOY3Akb8v0Liynv387Z2P4TwsMo.class;
            case 1224:
                return _$$Lambda$UserViewModel$U34pIUEpLZZhfydDhAh6ICqP5yQ.class;
            case 1225:
                return _$$Lambda$UserViewModel$Uc6YZARDUvVLznrES5OGLOLFPbY.class;
            case 1226:
                return _$$Lambda$UserViewModel$UqeHsj5SDy0804mVFq5Vpkt77zk.class;
            case 1227:
                return _$$Lambda$UserViewModel$VE_mRzDPHMmWkqRWwgNNjwlGPuA.class;
            case 1228:
                return _$$Lambda$UserViewModel$VHg3Q2XNYcqBUD7dKkBM8etsc4c.class;
            case 1229:
                return _$$Lambda$UserViewModel$WFiZ5EIGzikYVWG4SqJk9acK45E.class;
            case 1230:
                return _$$Lambda$UserViewModel$WMICi3ecdY2NZaiIEOtXzavW7nE.class;
            case 1231:
                return _$$Lambda$UserViewModel$WRN7_EOmmX82RCAHoBKkzFUMYoA.class;
            case 1232:
                return _$$Lambda$UserViewModel$XSODQKeyY6coplv58k8t6vfQ_k4.class;
            case 1233:
                return _$$Lambda$UserViewModel$XohqD8jmlJvJyx_DgUnm9mIsktw.class;
            case 1234:
                return _$$Lambda$UserViewModel$YCbyoGUFVyx26va6j6oEO3fi6NI.class;
            case 1235:
                return _$$Lambda$UserViewModel$YSGGOgR6heBxVQ5YefsFlYMIMzw.class;
            case 1236:
                return _$$Lambda$UserViewModel$Ysggx_CNruNrFDNmZLZlYmFL7UY.class;
            case 1237:
                return _$$Lambda$UserViewModel$Zw_Oa__mg6N9z_cOkmUQ2O2OmFs.class;
            // Names in this run do not follow a strict character order: 1166 starts with an
            // underscore too, yet 1238 and 1239 sit between the Z- and a-names. A class's index
            // must therefore be read from its case label rather than inferred from where its name
            // would sort.
            case 1238:
                return _$$Lambda$UserViewModel$_Gj17JkdbaE2wbNUTEeglBmHAgI.class;
            case 1239:
                return _$$Lambda$UserViewModel$_Wp2cOhGmkrs2_QLHqy6KaSngwM.class;
            case 1240:
                return _$$Lambda$UserViewModel$aJ3hWowmZnXPSF_gOIWq0Gxvwsw.class;
            case 1241:
                return _$$Lambda$UserViewModel$ae1mRids_8rB6X_6Jxtw2zHGSzI.class;
            case 1242:
                return _$$Lambda$UserViewModel$afTcX8xxmcgKTFPXMU4WCY1wvmc.class;
            case 1243:
                return _$$Lambda$UserViewModel$areknneK7FjOmu6WxbBdDeglAj4.class;
            case 1244:
                return _$$Lambda$UserViewModel$b2HxqGisB3ElhtTpM_uUHbFShmE.class;
            case 1245:
                return _$$Lambda$UserViewModel$b6eifpN6q7uIQ9mtrMTh_uDgdBo.class;
            case 1246:
                return _$$Lambda$UserViewModel$bGO4_xRzKHAq1NZcpY_8gjZzfnQ.class;
            case 1247:
                return _$$Lambda$UserViewModel$bRcxuqfjz1xirzxOCI8dYkOybdk.class;
            case 1248:
                return _$$Lambda$UserViewModel$bsNBJPN75RZmGaMkqMuEb_CpvLw.class;
            case 1249:
                return _$$Lambda$UserViewModel$bzjkpGSvrTv9hSavKCwto0QsBbc.class;
            case 1250:
                return _$$Lambda$UserViewModel$cfKRljmy_uMIXminwvRG5rMVi_A.class;
            case 1251:
                return _$$Lambda$UserViewModel$dAJjdSWF2CmPSD_cpSftPv7wX8Y.class;
            case 1252:
                return _$$Lambda$UserViewModel$e17A5x7ARjliiUkz9eij2OBSdjg.class;
            case 1253:
                return _$$Lambda$UserViewModel$eFFOPpziY8ydIBk6mxve62tSmZs.class;
            case 1254:
                return _$$Lambda$UserViewModel$eKOKr1OFr4d7_8WRaAp3SIE0mME.class;
            case 1255:
                return _$$Lambda$UserViewModel$eMq72hV85WR6sFi4VlP_ryJ8uCI.class;
            case 1256:
                return _$$Lambda$UserViewModel$emazbbJfdB8Q2fQ4rZNFk8K3iOo.class;
            case 1257:
                return _$$Lambda$UserViewModel$fOianRH1SeUTuGL5i9tPk0Gy3Ns.class;
            case 1258:
                return _$$Lambda$UserViewModel$fiEoK6iL94B3txaPak53FVYTe90.class;
            case 1259:
                return _$$Lambda$UserViewModel$fnn9dGTJTYI0omH9WoqkgtDb41A.class;
            case 1260:
                return _$$Lambda$UserViewModel$gTotZBNv0pHTNyVm_XkyPE3a3jE.class;
            case 1261:
                return _$$Lambda$UserViewModel$gvgn15yI7ML8u5HDwgy7dulpyRk.class;
            case 1262:
                return _$$Lambda$UserViewModel$h3HOu1H338ZWcOXmgPmkv6FkZqg.class;
            case 1263:
                return _$$Lambda$UserViewModel$hrRBKYFIoNarg1UJSitr9zz_UEs.class;
            case 1264:
                return _$$Lambda$UserViewModel$ia4wsuuu_g4_GcapqEbnj9GNvO0.class;
            case 1265:
                return _$$Lambda$UserViewModel$irVWL5oscvRwse2wsIn7_rFQ_CA.class;
            case 1266:
                return _$$Lambda$UserViewModel$isTlr1dyFud_cUmrEExzkUYSLWo.class;
            case 1267:
                return _$$Lambda$UserViewModel$j3HJbyJ9wt7n9RVif6_fylHp5dU.class;
            case 1268:
                return _$$Lambda$UserViewModel$jfnw2MS4ms73DLYn6_9OUJYWi7A.class;
            case 1269:
                return _$$Lambda$UserViewModel$jrBNhpDvzMFpzyHwBWoll4gaWuw.class;
            case 1270:
                return _$$Lambda$UserViewModel$k_Op1TYMxNL69_Urw1bEWMFPhXg.class;
            case 1271:
                return _$$Lambda$UserViewModel$kRLQNoV3h4rgMHZvGVsPxSeyu8k.class;
            case 1272:
                return _$$Lambda$UserViewModel$kbhDCb2c3HqHVIrA9tonggREnqU.class;
            case 1273:
                return _$$Lambda$UserViewModel$kroJ2OeAqPNH_XeNveoZQZjg96c.class;
            case 1274:
                return _$$Lambda$UserViewModel$m2xNsdvH489M9HLVO5CYJT68yQM.class;
            case 1275:
                return _$$Lambda$UserViewModel$m3_AyuC5A_yoMZFgsB04Fdw06nw.class;
            case 1276:
                return _$$Lambda$UserViewModel$mV8lY0EtT9UgfulTNtk_JFdyfaM.class;
            case 1277:
                return _$$Lambda$UserViewModel$ngkxCloGMdknFqfuZT10JwXuP0A.class;
            case 1278:
                return _$$Lambda$UserViewModel$o2LISCXwXMnDCKxCH4fOzjyu6fw.class;
            case 1279:
                return _$$Lambda$UserViewModel$pIcDH3TuErhIwp3nKU_qccdawCk.class;
            case 1280:
                return _$$Lambda$UserViewModel$q_kLuRmRolH1a2Rj9vkTw7Tzz0U.class;
            case 1281:
                return _$$Lambda$UserViewModel$q8w8blXPo_UzJ5YQNWPYmNXPIcM.class;
            case 1282:
                return _$$Lambda$UserViewModel$r5eUZnITWhuNUyy7IhVYvXAd5EE.class;
            case 1283:
                return _$$Lambda$UserViewModel$rdBaIbow0wOkSKH_SrRtqWbb3g4.class;
            case 1284:
                return _$$Lambda$UserViewModel$rokcHrVLZSw1U47z9zKUDfDN4gM.class;
            case 1285:
                return _$$Lambda$UserViewModel$rt5V7CxIVeX7xCnc2GdB4e17KBM.class;
            case 1286:
                return _$$Lambda$UserViewModel$sXu1NrltnzeD4yQ_yYQj7JzTQMg.class;
            case 1287:
                return _$$Lambda$UserViewModel$swpkM3yPwxjwKcblTzLlRWn7_cY.class;
            case 1288:
                return _$$Lambda$UserViewModel$tGDShiP6uYDGnqw83wUlhy3wVo8.class;
            case 1289:
                return _$$Lambda$UserViewModel$tNnDEfXvo7IHnvLtvX19OXxh4_Q.class;
            case 1290:
                return _$$Lambda$UserViewModel$u1tVRuNR_TClINcn3dKvNAfIw0U.class;
            case 1291:
                return _$$Lambda$UserViewModel$uStARnJ_jHupajmieCiMHWyI2KU.class;
            // 1292 and 1293 differ only after their first two characters, v6Py and v6uN. They are
            // separate classes with separate indexes, so a lookup by one never yields the other.
            case 1292:
                return _$$Lambda$UserViewModel$v6Py1ScTpNSPjXLKFtxmcf_4jdc.class;
            case 1293:
                return _$$Lambda$UserViewModel$v6uNoQDwFAEmxOWTYO0fQAo_8XA.class;
            case 1294:
                return _$$Lambda$UserViewModel$vSTM325iLCoFUK6u3XP2H3micYQ.class;
            case 1295:
                return _$$Lambda$UserViewModel$vXlBd9vp6jJhewI9_EtfGPLMcNA.class;
            case 1296:
                return _$$Lambda$UserViewModel$wju9Zx6eGwVwPGopsXmJTWBYtIE.class;
            case 1297:
                return _$$Lambda$UserViewModel$yx597IMMWyh4f6Gr0W3HFciCb8s.class;
            case 1298:
                return _$$Lambda$UserViewModel$zDGtMHWsVsH_IHEvUw05Sp9clXA.class;
            // 1299 closes the UserViewModel-prefixed run, which holds 1299 - 1166 + 1 = 134
            // entries.
            case 1299:
                return _$$Lambda$UserViewModel$zYtZU8wyUypga3mCLij3S4sHv6k.class;
            // After the lambda-prefixed classes come three plain names, 1300 to 1302, so the table
            // covers 1 + 134 + 3 = 138 indexes.
            case 1300:
                return UserFactory.class;
            // get(1301) returns UserViewModel.class, whose name every entry from 1166 to 1299
            // carries as a segment after the _$$Lambda$ prefix.
            case 1301:
                return UserViewModel.class;
            // 1302 is the highest index either shown table answers. An entry placed after this one
            // would take 1303, which neither table uses yet, while reusing an existing number
            // would change what get returns for it.
            case 1302:
                return UserViewModel$1.class;


            // Every index outside 1165 to 1302 lands here, including zero, negatives, 1164 and any
            // value past 1302. The method returns null instead of throwing, so a caller must check
            // the result first, or a call such as getName() on it throws NullPointerException.
            default: return null;
        }
    }
}
