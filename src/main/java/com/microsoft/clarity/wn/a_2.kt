package com.microsoft.clarity.wn

import com.ixlemex.data.remote.api.HomeApi
import com.ixlemex.data.remote.dto.response.home.HomeResDTO
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.domain.entity.home.neo.NeoHomePageEntity
import javax.inject.Inject

/**
 * The home pages of the selected city (GetHomeUseCase): a() the cashback page near a point,
 * invoke() the main (core) home page with the city's name.
 */
class a_2 @Inject constructor(
    private val homeApi: HomeApi,
    private val selectedCity: com.microsoft.clarity.om.a_2
) {
    suspend fun a(latitude: Double?, longitude: Double?): AppResult<List<GeneralHomeEntity>> =
        load(PAGE_CASHBACK, if (latitude != null && longitude != null) "$latitude,$longitude" else null)

    suspend operator fun invoke(): AppResult<NeoHomePageEntity> =
        when (val result = load(PAGE_CORE, null)) {
            is AppResult.Success -> AppResult.Success(NeoHomePageEntity(selectedCity.a()?.name, result.data))
            is AppResult.Error -> AppResult.Error(result.message, result.statusCode)
            is AppResult.SuccessEmpty -> AppResult.SuccessEmpty()
            is AppResult.Loading -> AppResult.Loading()
        }

    private suspend fun load(page: String, center: String?): AppResult<List<GeneralHomeEntity>> = try {
        // With no city chosen yet the page of Tehran (id 1) is asked for, as the older home page does.
        val response = homeApi.getHomePage(selectedCity.a()?.id ?: 1, page, center)
        val sections = response.body()?.getData()
        if (!response.isSuccessful) AppResult.Error(response.message(), response.code())
        else if (sections.isNullOrEmpty()) AppResult.SuccessEmpty()
        else AppResult.Success(sections.map { it.toEntity() }.sortedBy { it.position })
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }

    private fun HomeResDTO.toEntity() = GeneralHomeEntity(
        title = title.orEmpty(),
        position = position ?: 0,
        showMoreLink = showMoreLink,
        backgroundImage = backgroundImage,
        backgroundColor = backgroundColor,
        rowBackgroundColor = rowBackgroundColor,
        showMoreUrl = showMoreUrl,
        method = method,
        data = dataList.orEmpty().map {
            GeneralHomeDataEntity(it.id?.toLongOrNull(), null, HomeDataType.fromType(it.type) ?: HomeDataType.NOT_DEFINED)
        },
        type = HomeElementType.fromType(type) ?: HomeElementType.NOT_DEFINED
    )

    companion object {
        private const val PAGE_CASHBACK = "cashback"
        private const val PAGE_CORE = "core"
    }
}
