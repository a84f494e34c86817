package com.zalnonix.palmtranslator.model.bean

/** Kinds of card page of the ID scan, in RCPagesFragment's pageType order. */
enum class RCTicketType { IdCard, BankCard, BusinessLicence, Passport, DrivingLicence, VehicleLicence }
