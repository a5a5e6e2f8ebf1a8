package com.bosch.thingbook.auth.scheduler;

import com.bosch.thingbook.auth.common.Constants;
import com.bosch.thingbook.auth.domain.UserToken;
import com.bosch.thingbook.auth.repository.UserTokenRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * SessionScheduler class for auto session removal 
 * The class attribute maxIdleTimeHoursMobile,maxIdleTimeHoursWeb is used to configure session time for Mobile and Web platform
 * Method involved for auto session removal. Scheduled data through Cron expression method get executed at a particular given time.
 *
 */
public class SessionScheduler {
	private final Logger log = LoggerFactory.getLogger(SessionScheduler.class);
	
	@Autowired
	UserTokenRepository userTokenRepository;
	
	@Value("${scheduler.maxIdleTimeHoursMobile}")
	private String maxIdleTimeHoursMobile;
	
	@Value("${scheduler.maxIdleTimeHoursWeb}")
	private String maxIdleTimeHoursWeb;
	
	/**
	 * Milliseconds per hour; for example, 24 configured hours gives 86,400,000 ms.
	 */
	public static final int MILLIS_PER_HOUR = 3600000;
	
	@Scheduled(cron = "${scheduler.cronExpression}")
	/**
	 * RemoveUnwantedSessions - Scheduled Method for removing user tokens idle longer than the configured time per client type
	 **/
	
	public void removeUnwantedSessions() {
		List<UserToken> tokens = userTokenRepository.getAllTokens();
		// The limits are parsed on every run. A non-numeric property throws NumberFormatException
		// here, so nothing is deleted in that run.
		long maxTimeoutMilliSecondsWeb = Long.valueOf(maxIdleTimeHoursWeb)*MILLIS_PER_HOUR;
		long maxTimeoutMilliSecondsMobile = Long.valueOf(maxIdleTimeHoursMobile)*MILLIS_PER_HOUR;
		// Read once, so every token in the run is measured against the same instant.
		long currentTime = System.currentTimeMillis();
		int totalUnwantedSessions = 0;
		log.info("Starting Scheduler");
		// Only the two web client types use the web limit; every other type, unknown ones
		// included, gets the mobile limit. Age counts from issue time, so a refreshed token still
		// expires by when it was first issued.
		for (UserToken token: tokens) {
			if(token.getClientType().equalsIgnoreCase(Constants.CLIENT_TYPE_MANUFACTURER_WEB)
					|| token.getClientType().equalsIgnoreCase(Constants.CLIENT_TYPE_SERVICE_WEB)) {
				if(currentTime -token.getTokenIssuedDate().getTime() > maxTimeoutMilliSecondsWeb) {
					userTokenRepository.deleteUserToken(token);
					totalUnwantedSessions++;
				}
			}else {
				if(currentTime -token.getTokenIssuedDate().getTime() > maxTimeoutMilliSecondsMobile) {
					userTokenRepository.deleteUserToken(token);
					totalUnwantedSessions++;
				}
			}
		}
		log.info(totalUnwantedSessions+" :Idle Sessions Successfully Removed");
	}

}
