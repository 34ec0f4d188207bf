package com.misaria.common.microservice.operation;

import com.misaria.common.microservice.operation.detail.MisaRiaCommonOperationOnMicroserviceStatusDetail;

import java.io.Serializable;
import java.util.List;

/**
 * This object allows for getting information about all or specified server OS Process Microservices.
 * <p>
 * Parameters:
 * <p>
 *    private List<MisaRiaCommonOperationOnMicroserviceStatusDetail> misaRiaCommonOperationOnMicroserviceStatusDetailList <p>
 *           Refer to {@link MisaRiaCommonOperationOnMicroserviceStatusDetail} for details <p>
 *    private Boolean isError - can see if we encountered an error <p>
 *          <b>INITIALLY FALSE</b><p>
 *    private Boolean isEmpty - if requested list (or all) of Software Services returned empty <p>
 *          <b>INITIALLY FALSE</b><p>
 *    private String throwableAsString - <p>
 *          Can contain error description <p>
 *    private String emptyReason - reason for an empty result <p>
 */
public class MisaRiaCommonOperationOnMicroserviceSummary implements Serializable {

  /**
   * No initializer, so the getter returns null, not an empty list, until the setter is called.
   * Callers must handle both cases.
   */
  private List<MisaRiaCommonOperationOnMicroserviceStatusDetail> misaRiaCommonOperationOnMicroserviceStatusDetailList;
  /**
   * Boxed, and setError accepts null, so getError can return null despite the FALSE start.
   * Unboxing it in a condition then throws NullPointerException.
   */
  private Boolean isError = Boolean.FALSE;
  /**
   * Set apart from the list; storing an empty list does not change this flag, and the flag may be
   * null the same way.
   */
  private Boolean isEmpty = Boolean.FALSE;
  private String throwableAsString;
  private String emptyReason;

  /**
   * Returns zero or more MisaRiaCommonOperationOnMicroserviceStatusDetail of operation on given Microservice
   * @return Returns zero or more MisaRiaCommonOperationOnMicroserviceStatusDetail of operation on given Microservice
   */
  public List<MisaRiaCommonOperationOnMicroserviceStatusDetail> getMisaRiaOperationOnProcessStatusDetailsList() {
    // Returns the stored list itself, so changes made by the caller are visible through this
    // object.
    return misaRiaCommonOperationOnMicroserviceStatusDetailList;
  }

  /**
   * Set given MisaRiaCommonOperationOnMicroserviceStatusDetail list to object
   * @param misaRiaCommonOperationOnMicroserviceStatusDetailList Operation results of Microservice
   */
  public void setMisaRiaOperationOnProcessStatusDetailsList(List<MisaRiaCommonOperationOnMicroserviceStatusDetail> misaRiaCommonOperationOnMicroserviceStatusDetailList) {
    // Stores the given reference as is; later changes to that list show up here.
    this.misaRiaCommonOperationOnMicroserviceStatusDetailList = misaRiaCommonOperationOnMicroserviceStatusDetailList;
  }

  /**
   * Return set Error flag - if true we have error
   * @return Return set Error flag - if true we have error
   */
  public Boolean getError() {
    return isError;
  }

  /**
   * Set Error flag - if true we have error
   * @param error Error flag - if true we have error
   */
  public void setError(Boolean error) {
    isError = error;
  }

  /**
   * Return empty flag - if true we have no Software Services running with given Name or Given List
   * @return Return empty flag - if true we have no Software Services running with given Name or Given List
   */
  public Boolean getEmpty() {
    return isEmpty;
  }

  /**
   * Set Empty flag - if true we have no Software Services running with given Name or Given List
   * @param empty Empty flag - if true we have no Software Services running with given Name or Given List
   */
  public void setEmpty(Boolean empty) {
    isEmpty = empty;
  }

  /**
   * ThrowableAsString can contain error message
   * @return ThrowableAsString can contain error message
   */
  public String getThrowableAsString() {
    return throwableAsString;
  }

  /**
   * Set Throwable result as string
   * @param throwableAsString Set Throwable result as string
   */
  public void setThrowableAsString(String throwableAsString) {
    this.throwableAsString = throwableAsString;
  }

  /**
   * EmptyReason if we have Empty list of running Software Services, then - reason for that
   * @return EmptyReason if we have Empty list of running Software Services, then - reason for that
   */
  public String getEmptyReason() {
    return emptyReason;
  }

  /**
   * Set Empty Reason if we have Empty list of running Software Services, then - reason for that
   * @param emptyReason Empty Reason if we have Empty list of running Software Services, then - reason for that
   */
  public void setEmptyReason(String emptyReason) {
    this.emptyReason = emptyReason;
  }

  /**
   * Convert fields to String
   * @return Returns information in String format
   */
  @Override
  public String toString() {
    // Null fields print as the text "null". Each status detail in the list contributes its own
    // toString output.
    return "MisaRiaCommonOperationOnMicroserviceSummary{" +
            "misaRiaCommonOperationOnMicroserviceStatusDetailList=" + misaRiaCommonOperationOnMicroserviceStatusDetailList +
            ", isError=" + isError +
            ", isEmpty=" + isEmpty +
            ", throwableAsString='" + throwableAsString + '\'' +
            ", emptyReason='" + emptyReason + '\'' +
            '}';
  }
}
