// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.faults_2011_1;

public class UnexpectedErrorFault extends Exception {
}
