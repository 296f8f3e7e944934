/*
 * Room entity type for indices that declares no fields or key.
 */
package com.solnonex.xts.data.local.db.entity

import androidx.room.Entity

@Entity
class IndicesEntity(

)
