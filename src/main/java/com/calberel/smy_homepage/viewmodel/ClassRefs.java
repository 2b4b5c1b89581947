/*
 * Resolves an integer id to a Class of this package through a single switch, returning null for
 * any id it does not list. Ids 727 through 796 each map to exactly one class. The table sits
 * between other ClassRefs tables without overlap: the webservice table takes 797 and the smy_user
 * table takes 798 to 809. An id therefore resolves in at most one of these three tables.
 */
package com.calberel.smy_homepage.viewmodel;

/**
 * Maps numeric ids to the classes of this package.
 */
public final class ClassRefs {
  /**
   * Returns the class registered under classId, or null when the id lies outside 727 to 796.
   * Callers must null-check, because no exception signals an unknown id. The return type is the
   * raw Class, so a caller that needs a typed Class must cast the result.
   */
  public static Class get(int classId) {
      // Every case returns directly, so no case can fall through into the next.
      switch(classId) {
          // Ids 727 to 792 form one unbroken run of sixty-six ids. Each returns a distinct class
          // whose name begins with _$$Lambda$HomeVIewModel$. Any caller holding a numeric id
          // depends on this exact numbering. Moving a class to another case changes which class
          // that id yields, so new entries are safest appended with fresh numbers.
          case 727:  return _$$Lambda$HomeVIewModel$_YIWH_isGltw_x2GfdDhycsOHgQ.class;
          case 728:  return _$$Lambda$HomeVIewModel$0Zaf4R_U2kCSxh05573Y8_f3yZw.class;
          case 729:  return _$$Lambda$HomeVIewModel$0b0zTQ4_p5215zywzxdJfUAtvJw.class;
          case 730:  return _$$Lambda$HomeVIewModel$24PFvtTTKiaQi5rM9PLZuErR6R8.class;
          case 731:  return _$$Lambda$HomeVIewModel$2d63IW3HZV4YZ4RPCAyDjNVuO1I.class;
          case 732:  return _$$Lambda$HomeVIewModel$2iH66JkXFt__Fdg_0myeqINDslQ.class;
          case 733:  return _$$Lambda$HomeVIewModel$40p_agH6ZarochRWkD5DLy2G7hU.class;
          case 734:  return _$$Lambda$HomeVIewModel$56U8WewPdSXcaM_E8F7jlWhUGI8.class;
          case 735:  return _$$Lambda$HomeVIewModel$91UW4Tx8JPmk9CkbIkAlBgJO_p4.class;
          case 736:  return _$$Lambda$HomeVIewModel$92uxmqPE_Lk54LG3Bz7Y0EdajzI.class;
          case 737:  return _$$Lambda$HomeVIewModel$DBi8dQVyTw3EogqxAi6J5pTICkY.class;
          case 738:  return _$$Lambda$HomeVIewModel$DTbWuRhmmhqBrbdajSF_lv69Otc.class;
          case 739:  return _$$Lambda$HomeVIewModel$DiaQRqQ_6FKowDNKIaniYKOF_LM.class;
          case 740:  return _$$Lambda$HomeVIewModel$DkDcFNslYkfg6fzlf188IldrGyY.class;
          case 741:  return _$$Lambda$HomeVIewModel$FA0_yXbZAi3e91pAQ3bIqwNuNQc.class;
          case 742:  return _$$Lambda$HomeVIewModel$Gfrjc_Do3SZxk4g97IJsS68EL0g.class;
          case 743:  return _$$Lambda$HomeVIewModel$Guoj2lxqmxeCxvnP2CwSwLw_EyU.class;
          case 744:  return _$$Lambda$HomeVIewModel$Ih5UN1skXa5OEL47Epf2TKn0i0M.class;
          case 745:  return _$$Lambda$HomeVIewModel$JBXo9afUAGfSD5eKpLa_ZTzgjAo.class;
          case 746:  return _$$Lambda$HomeVIewModel$JX75M79x17cDhJwQ4Uy_VcwA9fk.class;
          case 747:  return _$$Lambda$HomeVIewModel$K3V_CYHV1LAHHdqnn4SEjXhTbtY.class;
          case 748:  return _$$Lambda$HomeVIewModel$KMAI3Ywy84xEgv_vI90Q7xoBqC4.class;
          case 749:  return _$$Lambda$HomeVIewModel$Kr9Gnf_UTeBHwb97WWWIUijd2s0.class;
          case 750:  return _$$Lambda$HomeVIewModel$L2o5WvU6J79T462p2mJ6gaixnN0.class;
          case 751:  return _$$Lambda$HomeVIewModel$LfJeSRRLcAEqlPa8_LQa6416cgw.class;
          case 752:  return _$$Lambda$HomeVIewModel$LpNddFYr_IZ_C1j54Lx8p7kNq2E.class;
          case 753:  return _$$Lambda$HomeVIewModel$NsBZFeJi8KH8tXpZSHfUNAoPbzM.class;
          case 754:  return _$$Lambda$HomeVIewModel$OCn1hGaY5tftCzE2jiwxvfzlz5c.class;
          case 755:  return _$$Lambda$HomeVIewModel$OXBHI6IhfAU1bMx2krOEyZM6g3w.class;
          case 756:  return _$$Lambda$HomeVIewModel$PFXz75hO7DdtbshN1Fi9i5_Cmpw.class;
          case 757:  return _$$Lambda$HomeVIewModel$PfzFmZdHbw8LB75tGQqxGoToDFc.class;
          case 758:  return _$$Lambda$HomeVIewModel$S_3sNAZI9rHc8yci5F0gLCARPAg.class;
          case 759:  return _$$Lambda$HomeVIewModel$SrMbKo1WLaS7Hxebj692MHJz67Q.class;
          case 760:  return _$$Lambda$HomeVIewModel$T2epgea8IbJgJKkirVYstaVP5CU.class;
          case 761:  return _$$Lambda$HomeVIewModel$WXxjbMagUa9ToXyn2JvdpQDM0tQ.class;
          case 762:  return _$$Lambda$HomeVIewModel$YehGnAdByJBOXYi0awViQdeQPXc.class;
          case 763:  return _$$Lambda$HomeVIewModel$ZiPFRUDkAGkM_VdZ_i6XmEUkz88.class;
          case 764:  return _$$Lambda$HomeVIewModel$_9mIgckp0nmqhaV5wJ4PcjBZ2mo.class;
          case 765:  return _$$Lambda$HomeVIewModel$_HX6tOb0SQyPeoROBV0JKSY6RL0.class;
          case 766:  return _$$Lambda$HomeVIewModel$a9TVtWTedt75TY80trAFDamDh7g.class;
          case 767:  return _$$Lambda$HomeVIewModel$actGe7Go_Az3ahQYogsAG3Bp158.class;
          case 768:  return _$$Lambda$HomeVIewModel$b6fgASL48AfqxqjPZhZxCZeY_vI.class;
          case 769:  return _$$Lambda$HomeVIewModel$cU2nvC87gcxjJvyupQLgNQ17Slw.class;
          case 770:  return _$$Lambda$HomeVIewModel$d5aRP__zCZzNO_0x2fGT0IdZ1rE.class;
          case 771:  return _$$Lambda$HomeVIewModel$dY_WjTmYwX6eipdxm78POk4lFxQ.class;
          case 772:  return _$$Lambda$HomeVIewModel$fBLsYsOwb_1722nzUJpRTEUCF7U.class;
          case 773:  return _$$Lambda$HomeVIewModel$g1ynwTy_gW8Yp4OFGP_nfykRwNA.class;
          case 774:  return _$$Lambda$HomeVIewModel$hhdnKDEhT97X2pB4nHSeITraIac.class;
          case 775:  return _$$Lambda$HomeVIewModel$jCjtsFRRef57W4r4rSIHsDt8zaY.class;
          case 776:  return _$$Lambda$HomeVIewModel$kFyRzb2oa5n_ykupwbQc19csiqU.class;
          case 777:  return _$$Lambda$HomeVIewModel$lTHETFdunXhWhiKiUi4P8AWxA3s.class;
          case 778:  return _$$Lambda$HomeVIewModel$nGb6VRCScz_nAqRH0dBAX3puf8A.class;
          case 779:  return _$$Lambda$HomeVIewModel$ofS2Xr6RVULqZvr4mzDP6fpNlzE.class;
          case 780:  return _$$Lambda$HomeVIewModel$p5tbZeLHVlMzcS502JkLshFXxds.class;
          case 781:  return _$$Lambda$HomeVIewModel$qK4JvLLFBb1e3usqkJjJf2P9yHw.class;
          case 782:  return _$$Lambda$HomeVIewModel$r4s8IuSoHN6_AxyvydHh_158T9Y.class;
          case 783:  return _$$Lambda$HomeVIewModel$r6hST9rhUeORNLjA_djSm0JWng8.class;
          case 784:  return _$$Lambda$HomeVIewModel$tQeJhJQmazldRqlfjZsVhEe_rQI.class;
          case 785:  return _$$Lambda$HomeVIewModel$tx586BUIa1dH9oZTTXSdVwSDJBA.class;
          case 786:  return _$$Lambda$HomeVIewModel$ujsBn9F_t_kFm7pb0dgqUvseAps.class;
          case 787:  return _$$Lambda$HomeVIewModel$up8nAsJdSFzEagyQYx7lyCm54ls.class;
          case 788:  return _$$Lambda$HomeVIewModel$vvNKML3hzuFgNbI0cfgcCidcB10.class;
          case 789:  return _$$Lambda$HomeVIewModel$wkwVZj4ONK9pvpChAVwQJNvQOLY.class;
          case 790:  return _$$Lambda$HomeVIewModel$xveNYupqnQJUgptGHfoNDMCymL4.class;
          case 791:  return _$$Lambda$HomeVIewModel$ypstjN_72QK5XVwL2XtouQxJsN8.class;
          case 792:  return _$$Lambda$HomeVIewModel$z6A81dbF3IGdVZQkLYFh3na2FOY.class;
          // The last four ids, 793 to 796, cover HomeFactory, HomeVIewModel, HomeVIewModel$1 and
          // the nested OnCloseTravelCardResultListener. HomeVIewModel$1 is named literally with
          // its dollar sign. The listener is reached as a member type through a dot.
          case 793:  return HomeFactory.class;
          case 794:  return HomeVIewModel.class;
          case 795:  return HomeVIewModel$1.class;
          case 796:  return HomeVIewModel.OnCloseTravelCardResultListener.class;
          // Negative ids and every id from 797 upward end here and yield null, including the ids
          // that the webservice and smy_user tables claim.
          default:  return null;
      }
  }
}
