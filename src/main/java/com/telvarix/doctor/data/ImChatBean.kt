/*
 * Holds one chat message record as nineteen mutable, nullable properties; being a data class, it
 * gets value equality, copy and toString over all of them.
 */
package com.telvarix.doctor.data

/**
 * Only createDate is a Long, while msgTimestamp and lastUpdateDate are unparsed strings.
 */
data class ImChatBean(var fromNick: String?, var msgType: String?, var chatId: String?,
                      var lastUpdateDate: String?, var fromAccount: String?, var fromClientType: String?,
                      var fromDeviceId: String?, var eventType: String?, var body: String?,
                      var convType: String?, var msgidClient: String?, var resendFlag: String?,
                      var msgTimestamp: String?, var tMembers: String?, var to: String?,
                      var attach: String?, var createBy: String?, var createDate: Long?,
                      var status: String?)
