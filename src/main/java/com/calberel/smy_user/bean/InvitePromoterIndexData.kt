package com.calberel.smy_user.bean

class InvitePromoterIndexData {}
