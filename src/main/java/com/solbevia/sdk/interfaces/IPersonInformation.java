/*
 * Joins the setter and getter contracts into one person-information type.
 */
package com.solbevia.sdk.interfaces;

public interface IPersonInformation extends  IPersonInformationSetter, IpersonInformationGetter{

}
