package com.solnonex.xts.data.models.basket

/**
 * The same user-id body as the notification requests send.
 */
typealias UserId = com.solnonex.xts.data.models.notification.UserID
