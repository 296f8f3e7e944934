/*
 * Declares no properties or members; it only gives DisclosureResponse.result a type.
 */
package com.solnonex.xts.data.models.disclosure

class Result
