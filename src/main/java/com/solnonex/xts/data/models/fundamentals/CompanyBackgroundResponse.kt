/*
 * Gson maps Table through Table9; unannotated properties rely on their exact names. Table4 stays
 * untyped, and a missing key can leave a non-null list null.
 */
package com.solnonex.xts.data.models.fundamentals

import com.google.gson.annotations.SerializedName

data class CompanyBackgroundResponse(
    @SerializedName("Table") val table: List<BackgoundTable>,
    @SerializedName("Table1") val table1: List<BackgroundTable1>,
    val Table2: List<Table2>,
    @SerializedName("Table3") val table3: List<Table3>,
    val Table4: List<Any>,
    val Table5: List<Table5>,
    val Table6: List<Table6>,
    @SerializedName("Table7") val table7: List<Table7>,
    val Table8: List<Table8>,
    val Table9: List<Table9>
)
