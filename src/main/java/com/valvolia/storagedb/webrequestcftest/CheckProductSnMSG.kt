package com.valvolia.storagedb.webrequestcftest

class CheckProductSnMSG {
    /**
     * -1 stays when the response has no seriesId.
     */
    var seriesId: Int = -1  //  产品种类id
    var sn : ProductMSG? = null // sn信息
    var isExist : Int?= null  // sn 是否存在
}
