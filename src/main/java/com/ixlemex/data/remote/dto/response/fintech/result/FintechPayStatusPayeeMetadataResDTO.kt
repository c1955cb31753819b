/*
 * Field-less target for "payee_metadata"; Gson drops any keys inside that object.
 */
package com.ixlemex.data.remote.dto.response.fintech.result

class FintechPayStatusPayeeMetadataResDTO
