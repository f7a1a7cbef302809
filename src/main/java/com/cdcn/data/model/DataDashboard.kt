package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** Answer of rpc/get_data_dashboard: the city's consumer figures. */
data class DataDashboard(
    @SerializedName("entry_count") val entryCount: Int = 0,
    @SerializedName("hotpot_avg") val hotpotAvg: Double = 0.0,
    @SerializedName("housing_avg") val housingAvg: Double = 0.0,
    @SerializedName("salary_median") val salaryMedian: Double = 0.0,
    @SerializedName("childcare_avg") val childcareAvg: Double = 0.0,
    @SerializedName("marriage_median") val marriageMedian: Double = 0.0,
    val industries: List<Industry> = emptyList(),
    val districts: List<DistrictHeat> = emptyList(),
) {
    data class Industry(
        val name: String = "",
        val median: Double = 0.0,
        val samples: Int = 0,
    )

    data class DistrictHeat(
        val name: String = "",
        @SerializedName("avg_amount") val avgAmount: Double = 0.0,
        val samples: Int = 0,
    )
}
