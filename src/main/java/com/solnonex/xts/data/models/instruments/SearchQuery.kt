package com.solnonex.xts.data.models.instruments

/**
 * searchString	: AlphaNumeric (0-9, a-z, A-Z) eg. reliance%20ind, NIFTY FUT,etc.(Searching with spaces is not supported currently - Separate multiple keywords
with %20)
 **/

data class SearchQuery(

    //eg. reliance%20ind, NIFTY FUT,etc.(Searching with spaces is not supported currently - Separate multiple keywords with %20)
    val searchString: String

)
