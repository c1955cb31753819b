/*
 * Lists three results of checking Persian text: empty or blank, not in Persian, or valid.
 */
package com.ixlemex.domain.entity.enums

enum class PersianTextValidationEnum{
    isEmptyOrBlank,
    notInPersian,
    valid
}
